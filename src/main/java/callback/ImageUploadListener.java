package callback;

import com.ixlelor.merchant.ui.pond.info.upload.UpLoadImg;

/**
 * The outcome of uploading one image: the stored image, or the reason it failed.
 */
public interface ImageUploadListener {

    void onUploaded(UpLoadImg image);

    void onUploadFailed(String message);
}
