// Stand-in for the Drive REST client's service type (google-api-services-drive), not the real library: only the type, for a field that the app declares and never builds.
package com.google.api.services.drive;

public class Drive {
}
