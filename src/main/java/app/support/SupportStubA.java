package app.support;

/**
 * Empty public class with no members; it carries no state or behaviour.
 */
public class SupportStubA {}
