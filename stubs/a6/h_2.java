package a6;

/** Stand-in for Material's SnackbarManager.Callback. */
public interface h_2 {
    void show();

    void dismiss(int event);
}
