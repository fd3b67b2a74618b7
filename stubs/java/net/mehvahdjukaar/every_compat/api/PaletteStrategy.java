// Stand-in for Every Compat (net.mehvahdjukaar.every_compat.api.PaletteStrategy): how a texture is recoloured per type (recorded only).
package net.mehvahdjukaar.every_compat.api;

public interface PaletteStrategy {
}
