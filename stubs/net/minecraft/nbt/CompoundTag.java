// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag {
	private final Map<String, Number> tags = new HashMap<>();
	public void m_128350_(String key, float value) { tags.put(key, value); }
	public float m_128457_(String key) { return tags.getOrDefault(key, 0).floatValue(); }
	public void m_128376_(String key, short value) { tags.put(key, value); }
	public short m_128448_(String key) { return tags.getOrDefault(key, 0).shortValue(); }
}
