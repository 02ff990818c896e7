// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;
import java.util.Random;
public class RandomSource {
	private final Random random = new Random();
	public int m_216332_(int min, int max) { return m_216339_(min, max + 1); }
	public int m_216339_(int min, int max) { return min + random.nextInt(max - min); }
}
