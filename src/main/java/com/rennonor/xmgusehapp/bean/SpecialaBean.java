/*
 * Serializable bean holding a list of entries, each with a name, text content and an image string,
 * so the whole list can travel in a Bundle or Intent.
 */
package com.rennonor.xmgusehapp.bean;

import java.io.Serializable;
import java.util.List;

public class SpecialaBean implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * Entries implement Serializable too, since serializing the outer bean also serializes each
     * element of its list.
     */
    public static class ListDTO implements Serializable {
        private String name;
        private String content;
        private String img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
