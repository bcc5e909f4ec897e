// Stand-in for MPAndroidChart's Legend: only its on/off switch is kept; the stand-in chart draws
// no legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
