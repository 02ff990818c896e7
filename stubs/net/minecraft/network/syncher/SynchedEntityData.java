// Stand-in for Minecraft's SynchedEntityData.
package net.minecraft.network.syncher;
import java.util.*;
public class SynchedEntityData {
	private final Map<EntityDataAccessor<?>, Object> values;
	public SynchedEntityData(Builder builder) { values = builder.values; }
	public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, Class<T> serializer) { return new EntityDataAccessor<>(); }
	public <T> T m_135370_(EntityDataAccessor<T> accessor) { return (T) values.get(accessor); }
	/**
	 * Only stores; Minecraft also marks the value dirty for syncing to clients.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) { values.put(accessor, value); }
	public static class Builder {
		private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();
		public <T> Builder m_318949_(EntityDataAccessor<T> accessor, T value) { values.put(accessor, value); return this; }
	}
}
