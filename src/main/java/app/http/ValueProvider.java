package app.http;

import cn.elrezo.fvtt.seat.pilot.MainActivity;

import app.dispatchers.DispatcherProvider;

import app.collections.EmptyLists;
import app.collections.ListUtilsKt;
import app.collections.Lists;

import java.util.List;

import app.functions.Callback;

import app.clientengine.ClientEngine;

public final class ValueProvider implements Callback {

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
                // subList(1, 3), which is ["a", "b"]. An empty list gives EMPTY.
                return list.isEmpty() ? EmptyLists.EMPTY : list.subList(((CharSequence) ListUtilsKt.first(list)).length() == 0 ? 1 : 0, ((CharSequence) ListUtilsKt.last(list)).length() == 0 ? Lists.lastIndex(list) : Lists.lastIndex(list) + 1);
            case 2:
                int flag = MainActivity.defaultFlag;
                // Mode 0 is Context.MODE_PRIVATE.
                return ((MainActivity) obj).getSharedPreferences("bytekmp-shared-login", 0);
            default:
                ((app.engines.HttpEngine) ((ClientEngine) obj)).config.getClass();
                app.scheduling.SchedulerDispatcher dispatcher = DispatcherProvider.DEFAULT;
                // Every kind other than 0, 1 and 2 returns IoDispatcher.
                return app.scheduling.IoDispatcher.INSTANCE;
        }
    }
}
