package androidx.coordinatorlayout;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int coordinatorLayoutStyle = 0x7f040120;

    public static int keylines = 0x7f04022a;

    public static int layout_anchor = 0x7f040236;

    public static int layout_anchorGravity = 0x7f040237;

    public static int layout_behavior = 0x7f040238;

    public static int layout_dodgeInsetEdges = 0x7f040269;

    public static int layout_insetEdge = 0x7f040273;

    public static int layout_keyline = 0x7f040274;

    public static int statusBarBackground = 0x7f04048c;

    private attr() {
    }
  }

  public static final class id {
    public static int bottom = 0x7f0a006d;

    public static int end = 0x7f0a00e7;

    public static int left = 0x7f0a0139;

    public static int none = 0x7f0a019b;

    public static int right = 0x7f0a01cb;

    public static int start = 0x7f0a020c;

    public static int top = 0x7f0a0246;

    private id() {
    }
  }

  public static final class style {
    public static int Widget_Support_CoordinatorLayout = 0x7f120430;

    private style() {
    }
  }

  public static final class styleable {
    public static int CoordinatorLayout_Layout_android_layout_gravity = 0;

    public static int CoordinatorLayout_Layout_layout_anchor = 1;

    public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;

    public static int CoordinatorLayout_Layout_layout_behavior = 3;

    public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

    public static int CoordinatorLayout_Layout_layout_insetEdge = 5;

    public static int CoordinatorLayout_Layout_layout_keyline = 6;

    public static int[] CoordinatorLayout = {
      0x7f04022a, 0x7f04048c
    };

    public static int CoordinatorLayout_keylines = 0;

    public static int CoordinatorLayout_statusBarBackground = 1;

    public static int[] CoordinatorLayout_Layout = {
      android.R.attr.layout_gravity, 0x7f040236, 0x7f040237, 0x7f040238, 0x7f040269,
      0x7f040273, 0x7f040274
    };

    private styleable() {
    }
  }
}
