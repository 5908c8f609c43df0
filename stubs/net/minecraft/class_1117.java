// Stand-in for the game's tickable sound instance.
package net.minecraft;

/**
 * Declares nothing, so a lambda fits; the game's tickable sound adds abstract methods.
 */
public interface class_1117 extends class_1113 { }
