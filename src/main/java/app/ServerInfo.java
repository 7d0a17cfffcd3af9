package app;

/**
 * One server of a valid server list.
 */
public class ServerInfo {
}
