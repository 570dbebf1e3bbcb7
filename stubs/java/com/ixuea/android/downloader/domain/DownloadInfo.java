// Stand-in: ixuea android-downloader DownloadInfo, for running under Robolectric.
package com.ixuea.android.downloader.domain;

import android.text.TextUtils;

import com.ixuea.android.downloader.callback.DownloadListener;
import com.ixuea.android.downloader.exception.DownloadException;

public class DownloadInfo {
    private String id;
    private String uri;
    private String path;
    private long createAt;
    private volatile boolean removed;
    private DownloadListener downloadListener;

    public String getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public long getCreateAt() {
        return createAt;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public static class Builder {
        private String id;
        private String url;
        private String path;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public DownloadInfo build() {
            DownloadInfo info = new DownloadInfo();
            if (TextUtils.isEmpty(url)) {
                throw new DownloadException("uri cannot be null.");
            }
            info.uri = url;
            if (TextUtils.isEmpty(path)) {
                throw new DownloadException("path cannot be null.");
            }
            info.path = path;
            info.createAt = System.currentTimeMillis();
            info.id = TextUtils.isEmpty(id) ? url : id;
            return info;
        }
    }
}
