package cc.bridenex.rogemat.app;

/**
 * The same event types as AppEvents, so that a post under either name reaches every subscriber.
 */
public final class Events extends AppEvents {
}
