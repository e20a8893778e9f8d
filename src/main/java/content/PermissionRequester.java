package content;

/** compat.PermissionRequester under the name CompatUtils imports. */
public class PermissionRequester extends compat.PermissionRequester {
}
