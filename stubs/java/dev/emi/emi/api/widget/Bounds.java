// Stand-in for EMI (dev.emi.emi.api.widget.Bounds).
package dev.emi.emi.api.widget;

public record Bounds(int x, int y, int width, int height) {
}
