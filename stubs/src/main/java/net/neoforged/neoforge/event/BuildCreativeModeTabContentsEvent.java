// Stand-in for NeoForge.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

/**
 * Empty here; NeoForge's event carries the tab and accepts items.
 */
public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent {
}
