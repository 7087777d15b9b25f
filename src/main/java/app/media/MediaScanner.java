/*
 * Scans one directory, not its subfolders, for media files that match the shared picture-selector
 * config and wraps them as LocalMedia entries; buildFolder turns that list into a
 * LocalMediaFolder. scanMedia fetches the config from SelectorProviders once per call, filters by
 * mode, MIME list, GIF flag, duration limits and listener, probes each file with MediaUtils, and
 * ids entries by an MD5 of the path. The methods are static and share no state.
 */
package app.media;

import android.content.Context;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import com.luck.picture.lib.entity.MediaExtraInfo;

import com.luck.picture.lib.interfaces.OnQueryFilterListener;

import java.io.File;
import java.io.FileFilter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.utils.SortUtils;
import com.luck.picture.lib.utils.ValueOf;

/**
 * Utility for scanning media files from storage.
 */
public final class MediaScanner {

    /**
     * 扫描指定路径下的媒体文件，返回 {@link LocalMedia} 列表。
     *
     * @param path 目标目录路径
     * @return 媒体文件列表，路径为空时返回 {@code null}
     */
    public static ArrayList<LocalMedia> scanMedia(Context context, final String path) {
        // TextUtils.isEmpty is true for both null and a zero-length path, so both return null,
        // while a missing directory returns an empty list.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        ArrayList<LocalMedia> localMediaList = new ArrayList<>();
        File rootDir = new File(path);
        boolean exists = rootDir.exists();
        if (!exists) {
            return localMediaList;
        }
        // Only direct children that are not directories are listed, so subfolders are never
        // scanned.
        File[] files = rootDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return !file.isDirectory();
            }
        });
        // A path that exists but cannot be listed, such as a plain file, also yields an empty
        // list.
        if (files == null) {
            return localMediaList;
        }
        SelectorConfig options = SelectorProviders.getInstance().getSelectorConfig();
        long id = 0;
        MessageDigest messageDigest = null;
        // One digest serves every file; digest() resets it after each use, so no path carries over
        // into the next id.
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        for (File fileItem : files) {
            String mimeType = MediaUtils.getMimeTypeFromMediaUrl(fileItem.getAbsolutePath());
            boolean isPass = false;
            // chooseMode picks the check: image, video or audio mode keeps only that kind, and any
            // other mode accepts every file.
            if (options.chooseMode == SelectMimeType.ofImage()) {
                isPass = PictureMimeType.isHasImage(mimeType);
            } else if (options.chooseMode == SelectMimeType.ofVideo()) {
                isPass = PictureMimeType.isHasVideo(mimeType);
            } else if (options.chooseMode == SelectMimeType.ofAudio()) {
                isPass = PictureMimeType.isHasAudio(mimeType);
            } else {
                isPass = true;
            }
            if (!isPass) {
                continue;
            }
            // A non-empty queryOnlyList also requires an exact MIME match; null or empty means no
            // extra filter.
            if (options.queryOnlyList != null && options.queryOnlyList.size() > 0) {
                if (!options.queryOnlyList.contains(mimeType)) {
                    continue;
                }
            }
            boolean isGif = PictureMimeType.isHasGif(mimeType);
            // GIFs pass only when options.isGif is set, even in image mode.
            if (!options.isGif && isGif) {
                continue;
            }

            String absolutePath = fileItem.getAbsolutePath();
            long allSize = fileItem.length();
            boolean isSize = allSize > 0;
            // Zero-length files are skipped entirely.
            if (isSize) {
                // id 取路径的 MD5，无法计算时退回到修改时间
                if (messageDigest != null) {
                    messageDigest.update(absolutePath.getBytes());
                    // Signum 1 makes the 128-bit digest non-negative, but longValue keeps only its
                    // low 64 bits, so the id can still be negative; the path is encoded in the
                    // platform default charset.
                    id = new BigInteger(1, messageDigest.digest()).longValue();
                } else {
                    // With this fallback, files modified within the same second share an id.
                    id = fileItem.lastModified() / 1000;
                }
                // Every file in one call shares this bucket id, since it comes from the folder
                // name alone.
                long bucketId = ValueOf.toLong(rootDir.getName().hashCode());
                // Milliseconds become whole seconds, e.g. 1500 ms becomes 1.
                long lastUpdateAt = fileItem.lastModified() / 1000;
                long duration = 0;
                int width = 0, height = 0;
                if (PictureMimeType.isHasVideo(mimeType)) {
                    MediaExtraInfo mediaSize = MediaUtils.getVideoSize(context, absolutePath);
                    width = mediaSize.getWidth();
                    height = mediaSize.getHeight();
                    duration = mediaSize.getDuration();
                } else if (PictureMimeType.isHasAudio(mimeType)) {
                    MediaExtraInfo size = MediaUtils.getAudioSize(context, absolutePath);
                    width = size.getWidth();
                    height = size.getHeight();
                    duration = size.getDuration();
                } else {
                    // Anything not video or audio is probed as an image, and its duration stays 0.
                    MediaExtraInfo size = MediaUtils.getImageSize(context, absolutePath);
                    width = size.getWidth();
                    height = size.getHeight();
                }
                // Limits apply to audio as well as video, each only when above 0, compared
                // directly with duration. With min 3 and max 60, durations 2 and 61 are dropped
                // and 30 is kept; zero duration is always dropped.
                if (PictureMimeType.isHasVideo(mimeType) || PictureMimeType.isHasAudio(mimeType)) {
                    if (options.filterVideoMinSecond > 0) {
                        if (duration < options.filterVideoMinSecond) {
                            continue;
                        }
                    }
                    if (options.filterVideoMaxSecond > 0) {
                        if (duration > options.filterVideoMaxSecond) {
                            continue;
                        }
                    }
                    if (duration == 0) {
                        continue;
                    }
                }

                LocalMedia media = LocalMedia.create();
                media.setId(id);
                media.setPath(absolutePath);
                media.setRealPath(absolutePath);
                media.setFileName(fileItem.getName());
                media.setParentFolderName(rootDir.getName());
                media.setDuration(duration);
                media.setChooseModel(options.chooseMode);
                media.setMimeType(mimeType);
                media.setWidth(width);
                media.setHeight(height);
                media.setSize(allSize);
                media.setBucketId(bucketId);
                media.setDateAddedTime(lastUpdateAt);
                OnQueryFilterListener predictor = options.onQueryFilterListener;
                // A listener returning true drops the entry; it runs before setSandboxPath is
                // called.
                if (predictor != null && predictor.onFilter(media)) {
                    continue;
                }
                // The absolute path is passed only when SdkVersionUtils.isQ() holds,
                // otherwise null.
                media.setSandboxPath(SdkVersionUtils.isQ() ? absolutePath : null);
                localMediaList.add(media);
            }
        }
        return localMediaList;
    }

    /**
     * Build folder with scanned media.
     *
     * @param path target path
     * @return LocalMediaFolder or null
     */
    public static LocalMediaFolder buildFolder(Context context, final String path) {
        // A null or empty scan gives a null folder, both for an empty path and for a directory
        // with no matching files.
        ArrayList<LocalMedia> media = scanMedia(context, path);
        LocalMediaFolder localMediaFolder = null;
        if (null != media && media.size() > 0) {
            // The sort decides the cover: the first element afterwards supplies the folder's name,
            // cover path, MIME type and bucket id.
            SortUtils.sortLocalMediaAddedTime(media);
            LocalMedia mediaResult = media.get(0);
            localMediaFolder = new LocalMediaFolder();
            localMediaFolder.setFolderName(mediaResult.getParentFolderName());
            localMediaFolder.setFirstImagePath(mediaResult.getPath());
            localMediaFolder.setFirstMimeType(mediaResult.getMimeType());
            localMediaFolder.setBucketId(mediaResult.getBucketId());
            localMediaFolder.setFolderTotalNum(media.size());
            localMediaFolder.setData(media);
        }
        return localMediaFolder;
    }

}
