// Stand-in for FreeDrawView's PathDrawnListener (com.rm.freedrawview): told when a path starts and ends.
package com.rm.freedrawview;

public interface PathDrawnListener {

    void onNewPathDrawn();

    void onPathStart();
}
