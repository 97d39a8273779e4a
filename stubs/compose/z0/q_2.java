package z0;

import androidx.compose.ui.input.pointer.PointerTarget;

import java.util.ArrayList;

/** Stand-in for Compose UI's HitTestResult under its letter name: the pointer targets a hit test found, outermost first. */
public final class q_2 extends ArrayList<PointerTarget> {
}
