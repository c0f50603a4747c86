/*
 * A public class in the remote data package with no members.
 */
package app.data.remote;

public class RemoteModule {

}
