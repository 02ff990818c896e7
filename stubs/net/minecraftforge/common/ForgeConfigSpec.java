// Stand-in for Forge's ForgeConfigSpec: set() stands for an edited config file.
package net.minecraftforge.common;
public class ForgeConfigSpec {
	public static class Builder {
		public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(defaultValue); }
		/**
		 * The path, min and max are ignored here, whereas Forge stores the value under its path
		 * and checks it against the range.
		 */
		public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return new DoubleValue(defaultValue); }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
	}
	public static class ConfigValue<T> {
		private T value;
		ConfigValue(T value) { this.value = value; }
		public T get() { return value; }
		public void set(T value) { this.value = value; }
	}
	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(boolean value) { super(value); }
	}
	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(double value) { super(value); }
	}
}
