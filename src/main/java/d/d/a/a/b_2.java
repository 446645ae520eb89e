package d.d.a.a;

public class b_2 implements d.f.a.a_2 {
    /**
     * 最小值
     */
    public int a;
    /**
     * 最大值
     */
    public int b;

    public b_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int a() {
        // Both bounds are inclusive: a=1, b=12 gives 12 items.
        return b - a + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < b - a + 1) {
            return a + index;
        }
        // Any index outside the range yields 0.
        return 0;
    }
}
