package app.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnFunction implements Function0 {
    public final int classId;

    public ReturnFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // classId 0 returns e4.z_2.a, and every other value, negative ones included, returns
        // v5.z_2.b.
        switch (classId) {
            case 0:
                return Unit.INSTANCE;
            default:
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
        }
    }
}
