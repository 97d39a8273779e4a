/*
 * Starts or stops text input as focus changes, disposing the session in every other case and once
 * more when collection ends or is cancelled.
 */
package app.textfield

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

private suspend fun CoreTextFieldJob(
    state: FocusSession,
    updatedFocusTarget: State<Boolean>,
    textState: TextLayoutState,
    manager: TextFieldManager,
    scrollLayout: ScrollLayout,
) {
    try {
        // snapshotFlow emits only when the read focus value changes, so repeated equal values do
        // not restart input.
        snapshotFlow { updatedFocusTarget.value }
            .collect { isFocused ->
                if (isFocused && state.isActive()) {
                    TextInputHelper.start(
                        textState = textState,
                        state = state,
                        value = manager.textFieldValue(),
                        scrollLayout = scrollLayout,
                        imeOptions = manager.imeOptions,
                    )
                } else {
                    TextInputHelper.dispose(state)
                }
            }
    } finally {
        TextInputHelper.dispose(state)
    }
}
