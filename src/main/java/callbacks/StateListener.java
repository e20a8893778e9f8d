package callbacks;

/**
 * Marks an object that a state holder keeps as its listener; the holder decides which of the
 * object's callbacks it calls.
 */
public interface StateListener {
}
