// Stand-in for Every Compat (net.mehvahdjukaar.every_compat.api.RenderLayer).
package net.mehvahdjukaar.every_compat.api;

public enum RenderLayer { SOLID, CUTOUT, CUTOUT_MIPPED, TRANSLUCENT }
