package be;

/**
 * Plain stand-in for the mobile ads SDK start-up: the initialisation listener.
 */
public interface c_2 {
}
