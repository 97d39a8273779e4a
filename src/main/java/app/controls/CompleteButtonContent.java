/*
 * Row content for a text button that shows the fixed label 完成 in the captured color, skipping work
 * when Compose reports nothing changed.
 */
package app.controls;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteButtonContent implements Function3 {
    /**
     * Packed Compose color value handed straight to Text as its color.
     */
    public final long color;

    public CompleteButtonContent(final long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final RowScope textButton = (RowScope)o;
        final Composer composer = (Composer)o2;
        final int changed = ((Number)o3).intValue();
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // Draws unless (changed & 0x11) equals 0x10 and the composer is skipping; e.g. changed
        // 0x10 while skipping jumps to the group end, and changed 0x11 always draws.
        if ((changed & 0x11) != 0x10 || !composer.getSkipping()) {
            TextKt.Text("完成", null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
