/*
 * Empty argument type; HomeToAccount and HomeToServerList constructors accept it but read nothing
 * from it.
 */
package app.home;

public class BaseArgs {}
