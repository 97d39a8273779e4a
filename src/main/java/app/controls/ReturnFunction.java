package app.controls;

public final class ReturnFunction implements r4.a_2 {
    public final int classId;

    public ReturnFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object b() {
        // classId 0 returns e4.z_2.a, and every other value, negative ones included, returns
        // v5.z_2.b.
        switch (classId) {
            case 0:
                return e4.z_2.a;
            default:
                return v5.z_2.b;
        }
    }
}
