// Stand-in for Leonids' ScaleModifier (com.plattysoft.leonids.modifiers): a particle scale change, unused by the stand-in system.
package com.plattysoft.leonids.modifiers;

public class ScaleModifier {

    public ScaleModifier(float initialValue, float finalValue, long startMilis, long endMilis) {
    }
}
