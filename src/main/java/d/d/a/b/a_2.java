package d.d.a.b;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import d.d.a.c.c_2;
import d.d.a.c.d_2;
import d.d.a.c.e_2;
import d.d.a.c.f_2;

import java.util.Calendar;

/**
 * The constructor assigns only N; every other field keeps its declared default or zero, false or
 * null.
 */
public class a_2 {
    public String B;
    public String C;
    public String D;
    public String E;
    public String F;
    public String G;
    public int H;
    public int I;
    public int J;
    public int K;
    public int L;
    public int M;
    public ViewGroup O;
    public Context Q;
    public String R_2;
    public String S;
    public String T;
    public d_2 a;
    public f_2 b;
    public View.OnClickListener c;
    public e_2 d;
    public c_2 e;
    public d.d.a.c.a_2 f;
    public String g;
    public String h;
    public boolean ha;
    public String i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    /**
     * These calendars have no default and stay null until assigned.
     */
    public Calendar u;
    public Calendar v;
    public Calendar w;
    public int x;
    public int y;
    public boolean p = false;
    public boolean q = false;
    public boolean r = false;
    public boolean s = false;
    /**
     * Six entries with only the first three set; readers that index past 5 would throw.
     */
    public boolean[] t = {true, true, true, false, false, false};
    public boolean z = false;
    public boolean A = false;
    public int P = 17;
    public int U = -16417281;
    public int V = -16417281;
    public int W = -16777216;
    public int X = -1;
    public int Y = -657931;
    public int Z = 17;
    public int aa = 18;
    public int ba = 18;
    public int ca = -5723992;
    public int da = -14013910;
    public int ea = -2763307;
    public int fa = -1;
    public float ga = 1.6F;
    public boolean ia = true;
    public boolean ja = false;
    public Typeface ka = Typeface.MONOSPACE;
    public WheelView.b_2 la = WheelView.b_2.FILL;
    /**
     * N has no initializer; every branch of the constructor's switch assigns it.
     */
    public int N;

    public a_2(int type) {
        // 1 selects the options layout, any other value the time layout
        switch (type) {
            case 1:
                N = R.layout.pickerview_options;
                break;
            // The default label has no break and sits right above case 0, so it shares that
            // assignment.
            default:
            case 0:
                N = R.layout.pickerview_time;
                break;
        }
    }

}
