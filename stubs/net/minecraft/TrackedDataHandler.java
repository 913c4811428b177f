// Minecraft stand-in: tracked-data handler: the type of a data-tracker value.
package net.minecraft;

public final class TrackedDataHandler<T> {
}
