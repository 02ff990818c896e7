// Stand-in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;
public class EntityDataSerializers {
	/**
	 * Minecraft's are serializer objects, not classes.
	 */
	public static final Class<Integer> f_135028_ = Integer.class;
	public static final Class<Float> f_135029_ = Float.class;
}
