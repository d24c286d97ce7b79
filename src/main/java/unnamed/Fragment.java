package unnamed;

/** A part of a screen, managed by the fragment manager of its parent. */
public class Fragment {
    public FragmentManager parentFragmentManager;

    public final FragmentManager getParentFragmentManager() {
        return parentFragmentManager;
    }
}
