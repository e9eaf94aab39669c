package callback;

import java.io.File;
import java.util.List;

/**
 * The outcome of compressing the photos picked for upload: the compressed files, or a message
 * with the files that were handled.
 */
public interface UploadCallback {

    void onSuccess(List<File> files);

    void onFailure(String message, List<File> files);
}
