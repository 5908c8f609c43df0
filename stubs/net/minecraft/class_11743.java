// Stand-in for the game's End light flash manager.
package net.minecraft;

public class class_11743 { }
