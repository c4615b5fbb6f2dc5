/*
 * Story list model: RankFragment parses asset JSON into it with fastjson, SPUtil stores its
 * ListBean entries as JSON, and both the list and a single entry are put into a Bundle as
 * Serializable extras.
 */
package com.rennonor.xmgusehapp.bean;

import java.io.Serializable;
import java.util.List;

public class TaleBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String title;
        private String num;
        /**
         * The setter name setImg_url makes fastjson map a JSON key img_url to this field;
         * audio_url works the same way.
         */
        private String img_url;
        private String audio_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getAudio_url() {
            return audio_url;
        }

        public void setAudio_url(String audio_url) {
            this.audio_url = audio_url;
        }
    }
}
