/*
 * Declares an empty class with no fields or methods.
 */
package net.mcreator.somethingwatches;

public class FakeLagEvent {
}
