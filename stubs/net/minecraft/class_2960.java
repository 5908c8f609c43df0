// Stand-in for the game's identifier; only its path is used.
package net.minecraft;

public record class_2960(String method_12832) { }
