package u0;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerTarget;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for a hit path's Node under its letter name (u0/g_2 keeps them): a pointer target and the
 * pointers that hit it. d is dispatchCancel: the node lets go of its pointers and gets no more of
 * their changes.
 */
public final class j_2 {
    final PointerTarget target;
    final Set<Long> pointers = new HashSet<>();

    j_2(PointerTarget target) {
        this.target = target;
    }

    /** Hands the target the changes of its pointers in event, seen from its box; answers whether there were any. */
    boolean dispatch(a6.b_2 event, PointerEventPass pass) {
        Offset origin = target.getNode().coordinates(target.getIndex()).positionInRoot();
        List<PointerInputChange> changes = new ArrayList<>();
        int count = event.a.d();
        for (int index = 0; index < count; index++) {
            t_2 change = event.a.e(index);
            if (pointers.contains(change.a)) {
                changes.add(change.change.translated(origin));
            }
        }
        if (changes.isEmpty()) {
            return false;
        }
        target.onEvent(new PointerEvent(changes), pass);
        return true;
    }

    /**
     * Only forgets the pointers, while Compose's dispatchCancel also tells the target that its
     * input was cancelled.
     */
    public void d() {
        pointers.clear();
    }
}
