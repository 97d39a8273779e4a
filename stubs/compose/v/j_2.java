package v;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.runtime.ComposerImpl, under the name the app's Java gives it
 * (v.j_2, with the letter members and the public fields a, O and P that Java reads).
 * <p>
 * One composer behind every name the code uses (androidx Composer, v.i_2, v.Composer,
 * runtime.Composer, runtime.ComposerImpl). It is plain: groups keep their remembered slots by
 * position, nothing is skipped (changed* answer true), and the owner composes again from the root
 * whenever snapshot state read during composition changes. Nodes are created, reused and
 * rearranged through the applier; RememberObservers are told when their slot is filled or
 * dropped, and side effects run after the pass.
 */
public abstract class j_2 implements runtime.Composer, Composer {
    /** Applier (field read by the Java composables). */
    public final c_2 a;
    /** Whether the current group is being inserted (getInserting). */
    public boolean O;
    /** Compound key hash of the current group (getCompoundKeyHash). */
    public int P;

    /** A group of the slot table: its key, its remembered values, its child groups, its node. */
    private static final class Group {
        final int key;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;

        Group(int key, boolean isNode) {
            this.key = key;
            this.isNode = isNode;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        final n1_2 locals;
        int slot;
        int child;
        boolean skipped;
        /** Nodes emitted directly under this node group (null for plain groups). */
        final ArrayList<Object> nodes;

        Frame(Group group, boolean inserting, int hash, n1_2 locals) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
            this.nodes = group.isNode ? new ArrayList<>() : null;
        }
    }

    private static final int NODE_KEY = 125;
    private static final int PROVIDER_KEY = 201;

    private final Group root = new Group(0, true);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final n1_2 rootLocals;
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    private final List<Function0<Unit>> sideEffects = new ArrayList<>();

    protected j_2(c_2 applier, n1_2 locals) {
        this.a = applier;
        this.rootLocals = locals;
        root.node = ((Applier<?>) (Object) applier).getCurrent();
    }

    /** Invokes a composable lambda: a Function2 of composer and flags, or with a scope a Function3. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void invoke(Object content, Object scope, androidx.compose.runtime.Composer composer) {
        if (scope == null) {
            ((Function2) content).invoke(composer, 0);
        } else {
            ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, 0);
        }
    }

    /** Runs one composition pass of content (a composable lambda) from the root, then applies what it recorded. */
    public final void compose(Object content) {
        frames.clear();
        frames.add(new Frame(root, root.children.isEmpty() && root.slots.isEmpty(), 0, rootLocals));
        sync();
        invoke(content, null, this);
        endFrame();
        frames.clear();
        for (RememberObserver observer : forgotten) {
            observer.onForgotten();
        }
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
        forgotten.clear();
        remembered.clear();
        List<Function0<Unit>> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Function0<Unit> effect : effects) {
            effect.invoke();
        }
    }

    /** Forgets every remembered value, as when the owner goes away. */
    public final void dispose() {
        forget(root);
        root.children.clear();
        root.slots.clear();
        for (RememberObserver observer : forgotten) {
            observer.onForgotten();
        }
        forgotten.clear();
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void sync() {
        Frame frame = top();
        O = frame.inserting;
        P = frame.hash;
    }

    private void enter(int key, boolean isNode) {
        Frame parent = top();
        Group group = null;
        if (!parent.inserting) {
            List<Group> children = parent.group.children;
            for (int i = parent.child; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && candidate.isNode == isNode) {
                    children.remove(i);
                    children.add(parent.child, candidate);
                    group = candidate;
                    break;
                }
            }
        }
        boolean inserting = group == null;
        if (inserting) {
            group = new Group(key, isNode);
            parent.group.children.add(parent.child, group);
        }
        parent.child++;
        frames.add(new Frame(group, inserting, Integer.rotateLeft(parent.hash, 3) ^ key, parent.locals));
        sync();
    }

    private void endFrame() {
        Frame frame = frames.remove(frames.size() - 1);
        Group group = frame.group;
        if (!frame.skipped) {
            while (group.children.size() > frame.child) {
                forget(group.children.remove(group.children.size() - 1));
            }
            while (group.slots.size() > frame.slot) {
                forgetValue(group.slots.remove(group.slots.size() - 1));
            }
        }
        if (group.isNode) {
            if (frame.skipped) {
                frame.nodes.clear();
                collectNodes(group, 0, frame.nodes);
            }
            arrange(group.node, frame.nodes);
        }
        if (!frames.isEmpty()) {
            if (group.isNode) {
                openNodes().add(group.node);
            }
            sync();
        }
    }

    /** The nodes emitted so far under the innermost node group being composed. */
    private List<Object> openNodes() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (frames.get(i).nodes != null) {
                return frames.get(i).nodes;
            }
        }
        throw new IllegalStateException("no node group");
    }

    private static void collectNodes(Group group, int from, List<Object> out) {
        for (int i = from; i < group.children.size(); i++) {
            Group child = group.children.get(i);
            if (child.isNode) {
                out.add(child.node);
            } else {
                collectNodes(child, 0, out);
            }
        }
    }

    /** Makes the children of node the given nodes, in order, through the applier. */
    @SuppressWarnings("unchecked")
    private void arrange(Object node, List<Object> nodes) {
        Applier<Object> applier = (Applier<Object>) (Object) a;
        applier.down(node);
        List<Object> current = a.children(node);
        // The real composer records exact insert, move and remove operations. Here any difference
        // clears all of the node's children through the applier and inserts the new list again.
        if (!current.equals(nodes)) {
            applier.remove(0, current.size());
            for (int i = 0; i < nodes.size(); i++) {
                applier.insertTopDown(i, nodes.get(i));
            }
        }
        applier.up();
    }

    private void forget(Group group) {
        for (Object value : group.slots) {
            forgetValue(value);
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            RememberObserver observer = (RememberObserver) value;
            if (!remembered.remove(observer)) {
                forgotten.add(observer);
            }
        }
    }

    // ---- groups -------------------------------------------------------------------------------

    @Override
    public runtime.ComposerImpl startRestartGroup(int key) {
        enter(key, false);
        return (runtime.ComposerImpl) this;
    }

    /**
     * Answers a new scope on every call. The real composer answers null when the group read no
     * state. No restart block is ever run, so updateScope on the answer has no effect.
     */
    @Override
    public runtime.RecomposeScopeImpl endRestartGroup() {
        endFrame();
        return new runtime.RecomposeScopeImpl();
    }

    @Override
    public void startReplaceableGroup(int key) {
        enter(key, false);
    }

    @Override
    public void endReplaceableGroup() {
        endFrame();
    }

    @Override
    public void startReplaceGroup(int key) {
        enter(key, false);
    }

    @Override
    public void endReplaceGroup() {
        endFrame();
    }

    /**
     * The real composer keys a movable group by the dataKey object itself. Here dataKey is folded
     * in by its hashCode, so data keys with equal hash codes can match the same group.
     */
    @Override
    public void startMovableGroup(int key, Object dataKey) {
        enter(key ^ (dataKey == null ? 0 : dataKey.hashCode()), false);
    }

    @Override
    public void endMovableGroup() {
        endFrame();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    @Override
    public void endReusableGroup() {
        endFrame();
    }

    @Override
    public void startDefaults() {
        enter(-127, false);
    }

    @Override
    public void endDefaults() {
        endFrame();
    }

    @Override
    public void skipToGroupEnd() {
        Frame frame = top();
        frame.skipped = true;
        if (frame.group.isNode) {
            return;
        }
        collectNodes(frame.group, frame.child, openNodes());
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    @Override
    public void skipCurrentGroup() {
        Frame frame = top();
        if (frame.child < frame.group.children.size()) {
            Group child = frame.group.children.get(frame.child++);
            if (child.isNode) {
                openNodes().add(child.node);
            } else {
                collectNodes(child, 0, openNodes());
            }
        }
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
    }

    @Override
    public int getCurrentMarker() {
        return frames.size();
    }

    @Override
    public void endToMarker(int marker) {
        while (frames.size() > marker) {
            endFrame();
        }
    }

    // ---- nodes --------------------------------------------------------------------------------

    @Override
    public void startNode() {
        enter(NODE_KEY, true);
    }

    @Override
    public void startReusableNode() {
        enter(NODE_KEY, true);
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        top().group.node = factory.invoke();
    }

    /**
     * Empty here. The real composer records a step down into the reused node. This composer only
     * places nodes when the node group ends.
     */
    @Override
    public void useNode() {
    }

    @Override
    public void endNode() {
        endFrame();
    }

    /**
     * Runs block at once on the node of the nearest enclosing node group, or does nothing if there
     * is none. The real composer records the change and runs it in the apply phase.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        for (int i = frames.size() - 1; i >= 0; i--) {
            Group group = frames.get(i).group;
            if (group.isNode) {
                block.invoke((T) group.node, value);
                return;
            }
        }
    }

    @Override
    public void disableReusing() {
    }

    @Override
    public void enableReusing() {
    }

    // ---- slots --------------------------------------------------------------------------------

    /** As in the real composer: an inserted group reads Empty without moving; a reused one reads its next slot. */
    @Override
    public Object rememberedValue() {
        Frame frame = top();
        List<Object> slots = frame.group.slots;
        if (frame.inserting) {
            return androidx.compose.runtime.Composer.Companion.getEmpty();
        }
        int index = frame.slot++;
        return index < slots.size() ? slots.get(index) : androidx.compose.runtime.Composer.Companion.getEmpty();
    }

    /** An inserted group appends the value; a reused one replaces the slot just read. */
    @Override
    public void updateRememberedValue(Object value) {
        Frame frame = top();
        List<Object> slots = frame.group.slots;
        int index = frame.inserting ? frame.slot++ : frame.slot - 1;
        while (slots.size() <= index) {
            slots.add(androidx.compose.runtime.Composer.Companion.getEmpty());
        }
        Object old = slots.set(index, value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof RememberObserver) {
                remembered.add((RememberObserver) value);
            }
        }
    }

    /**
     * Every changed overload answers true here. The real composer compares the value with the next
     * slot and stores it there. Here no slot is read or written, so changed takes up no slot
     * positions.
     */
    @Override
    public boolean changed(Object value) {
        return true;
    }

    @Override
    public boolean changed(boolean value) {
        return true;
    }

    @Override
    public boolean changed(char value) {
        return true;
    }

    @Override
    public boolean changed(byte value) {
        return true;
    }

    @Override
    public boolean changed(short value) {
        return true;
    }

    @Override
    public boolean changed(int value) {
        return true;
    }

    @Override
    public boolean changed(float value) {
        return true;
    }

    @Override
    public boolean changed(long value) {
        return true;
    }

    @Override
    public boolean changed(double value) {
        return true;
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return Arrays.asList(left, right);
    }

    // ---- state of the composer ----------------------------------------------------------------

    @Override
    public Applier<?> getApplier() {
        return (Applier<?>) (Object) a;
    }

    @Override
    public boolean getInserting() {
        return O;
    }

    /**
     * Always false here. The real composer answers true for a reused group whose inputs did not
     * change. Generated bodies therefore always run instead of skipping.
     */
    @Override
    public boolean getSkipping() {
        return false;
    }

    /**
     * Always true here, so default-parameter expressions are worked out again on every pass.
     */
    @Override
    public boolean getDefaultsInvalid() {
        return true;
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return true;
    }

    /**
     * Always null here. The real composer answers the scope of the innermost restart group.
     */
    @Override
    public RecomposeScope getRecomposeScope() {
        return null;
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return null;
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
    }

    @Override
    public int getCompoundKeyHash() {
        return P;
    }

    @Override
    public long getCompositeKeyHashCode() {
        return P;
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        sideEffects.add(effect);
    }

    // ---- composition locals -------------------------------------------------------------------

    @Override
    public n1_2 getCurrentCompositionLocalMap() {
        return top().locals;
    }

    /**
     * A local that no provider set throws here. The real consume gives the local's default value.
     */
    @Override
    public <T> T consume(CompositionLocal<T> key) {
        return top().locals.get(key);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        n1_2 locals = top().locals;
        enter(PROVIDER_KEY, false);
        Map<Object, Object> map = new IdentityHashMap<>(locals);
        for (ProvidedValue<?> value : values) {
            map.put(value.getCompositionLocal(), value.getValue());
        }
        Frame frame = frames.remove(frames.size() - 1);
        Frame provided = new Frame(frame.group, frame.inserting, frame.hash, new n1_2.Values(map));
        frames.add(provided);
    }

    @Override
    public void endProviders() {
        endFrame();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        startProviders(new ProvidedValue<?>[]{value});
    }

    @Override
    public void endProvider() {
        endFrame();
    }

    // ---- members the app does not reach ---------------------------------------------------------

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        // These throw here. The real composer supports movable content, subcomposition,
        // composition and composition data.
        throw new UnsupportedOperationException("movable content");
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        throw new UnsupportedOperationException("movable content");
    }

    @Override
    public CompositionData getCompositionData() {
        throw new UnsupportedOperationException("composition data");
    }

    @Override
    public CompositionContext buildContext() {
        throw new UnsupportedOperationException("subcomposition");
    }

    @Override
    public ControlledComposition getComposition() {
        throw new UnsupportedOperationException("composition");
    }

    /**
     * The empty context here. The real composer answers its parent's effect coroutine context.
     */
    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void sourceInformation(String sourceInformation) {
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
    }

    @Override
    public void sourceInformationMarkerEnd() {
    }

    @Override
    public void collectParameterInformation() {
    }

    @Override
    public void disableSourceInformation() {
    }
}
