/*
 * Declares document operations keyed by Uri: moving, opening as an entry or output stream,
 * deleting, and naming the provider.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public interface DocumentStorage {
  void moveDocument(Uri document, Uri targetContainer) throws IOException;

  StorageEntry openDocumentFile(Uri uri);

  String getProviderName();

  OutputStream openOutputStream(Uri document) throws IOException;

  void deleteDocument(Uri document) throws IOException;
}
