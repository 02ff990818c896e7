// Stand-in for Forge's FMLJavaModLoadingContext and the loader behind it.
package net.minecraftforge.fml.javafmlmod;
import java.util.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current;
	private final List<Runnable> listeners = new ArrayList<>();
	public static FMLJavaModLoadingContext get() { return current; }
	public IEventBus getModEventBus() { return listeners::add; }
	// Forge's start-up: constructs the @Mod class, then runs what it put on its bus
	public static <T> T load(Class<T> modClass) throws ReflectiveOperationException {
		if (!modClass.isAnnotationPresent(Mod.class)) throw new IllegalArgumentException(modClass + " has no @Mod");
		current = new FMLJavaModLoadingContext();
		T mod = modClass.getDeclaredConstructor().newInstance();
		current.listeners.forEach(Runnable::run);
		return mod;
	}
}
