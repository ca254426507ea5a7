package app.transport;

/**
 * How urgently an event is to be sent. PriorityMapping turns each into a stored integer.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
