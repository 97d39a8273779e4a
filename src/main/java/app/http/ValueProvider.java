package app.http;

import cn.elrezo.fvtt.seat.pilot.MainActivity;

import kotlinx.coroutines.Dispatchers;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import io.ktor.client.engine.HttpClientEngineBase;

public final class ValueProvider implements Function0 {

    public final int kind;

    public final Object target;

    public ValueProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The value produced depends on which kind this provider was created for.
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                return (io.ktor.utils.io.ByteReadChannel) obj;
            case 1:
                List list = (List) obj;
                // Drops at most one empty string at each end: ["", "a", "b", ""] becomes
                // subList(1, 3), which is ["a", "b"]. An empty list gives EMPTY; [""] gives subList(0, 0).
                return list.isEmpty() ? EmptyList.INSTANCE : list.subList(list.size() > 1 && ((CharSequence) CollectionsKt.first(list)).length() == 0 ? 1 : 0, ((CharSequence) CollectionsKt.last(list)).length() == 0 ? CollectionsKt.getLastIndex(list) : CollectionsKt.getLastIndex(list) + 1);
            case 2:
                // Mode 0 is Context.MODE_PRIVATE.
                return ((MainActivity) obj).getSharedPreferences("bytekmp-shared-login", 0);
            default:
                ((HttpClientEngineBase) obj).getConfig().getClass();
                // Every kind other than 0, 1 and 2 returns IoDispatcher.
                return Dispatchers.getIO();
        }
    }
}
