package app;

/**
 * Holds two changeable level values and a fixed one.
 */
public final class LevelChange {

	public int currentLevel;
	public int previousLevel;
	/**
	 * Fixed at construction, while currentLevel and previousLevel may be reassigned freely.
	 */
	public final int maxLevel;

	public LevelChange(int currentLevel, int previousLevel, int maxLevel) {
		this.currentLevel = currentLevel;
		this.previousLevel = previousLevel;
		this.maxLevel = maxLevel;
	}


}
