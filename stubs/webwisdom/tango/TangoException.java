/*
 * Stand-in for the Tango collaboration client library (its server is not rebuilt here): the
 * checked exception that joining a session declares.
 */
package webwisdom.tango;

public class TangoException extends Exception {
}
