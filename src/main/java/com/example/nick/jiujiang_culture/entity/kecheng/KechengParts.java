/*
 * Models a two-level tree of course sections: a file server string plus a list of DataBean nodes.
 * Each node has identifiers, display fields, depth, flags, order and a Parts list of PartsBean
 * children. PartsBean repeats those fields but types its own Parts as List<?>, so typing stops at
 * the second level. Each class in the tree implements Serializable so the whole object can be
 * written with Java serialization.
 */
package com.example.nick.jiujiang_culture.entity.kecheng;

import java.io.Serializable;
import java.util.List;

public class KechengParts implements Serializable {

    /**
     * A single string for the whole tree; nothing in this class joins it with any Icon or Url
     * value.
     */
    private String FileServer;
    /**
     * Top-level nodes; null until setData is called, so callers must check before iterating.
     */
    private List<DataBean> Data;



    public String getFileServer() {
        return FileServer;
    }

    public void setFileServer(String FileServer) {
        this.FileServer = FileServer;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }


    /**
     * Static nested and Serializable. Serialization writes the Parts list along with each node, so
     * the List implementation and every element must be serializable, or ObjectOutputStream throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String Guid;
        private String Name;
        private String Description;
        private String Icon;
        private String Url;
        private String SiteId;
        /**
         * ParentId and ParentS_Id are two separate string links; nothing here checks either
         * against the Guid of a real parent node.
         */
        private String ParentId;
        private String ParentS_Id;
        /**
         * Depth, Main and ShowOrder are ints that default to 0, so a node whose values were never
         * set looks like depth 0 with order 0.
         */
        private int Depth;
        private int Main;
        private int ShowOrder;
        /**
         * Kept as a raw string; it is not parsed into a date.
         */
        private String CreatedDate;
        /**
         * Child nodes one level down. A node with two children holds two PartsBean objects here,
         * and each of them carries its own Parts list.
         */
        private List<PartsBean> Parts;

        public String getGuid() {
            return Guid;
        }

        public void setGuid(String Guid) {
            this.Guid = Guid;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }

        public String getSiteId() {
            return SiteId;
        }

        public void setSiteId(String SiteId) {
            this.SiteId = SiteId;
        }

        public String getParentId() {
            return ParentId;
        }

        public void setParentId(String ParentId) {
            this.ParentId = ParentId;
        }

        public String getParentS_Id() {
            return ParentS_Id;
        }

        public void setParentS_Id(String ParentS_Id) {
            this.ParentS_Id = ParentS_Id;
        }

        public int getDepth() {
            return Depth;
        }

        public void setDepth(int Depth) {
            this.Depth = Depth;
        }

        public int getMain() {
            return Main;
        }

        public void setMain(int Main) {
            this.Main = Main;
        }

        public int getShowOrder() {
            return ShowOrder;
        }

        public void setShowOrder(int ShowOrder) {
            this.ShowOrder = ShowOrder;
        }

        public String getCreatedDate() {
            return CreatedDate;
        }

        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        public List<PartsBean> getParts() {
            return Parts;
        }

        public void setParts(List<PartsBean> Parts) {
            this.Parts = Parts;
        }

        /**
         * Mirrors DataBean field for field but is a separate class. A field added to one level has
         * to be added to the other to keep both levels alike.
         */
        public static class PartsBean  implements Serializable{

            private String Guid;
            private String Name;
            private String Description;
            private String Icon;
            private String Url;
            private String SiteId;
            private String ParentId;
            private String ParentS_Id;
            private int Depth;
            private int Main;
            private int ShowOrder;
            private String CreatedDate;
            /**
             * Typed List<?>, so third-level elements come out only as Object and must be cast by
             * the caller; serialization still needs each element to be serializable.
             */
            private List<?> Parts;

            public String getGuid() {
                return Guid;
            }

            public void setGuid(String Guid) {
                this.Guid = Guid;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getSiteId() {
                return SiteId;
            }

            public void setSiteId(String SiteId) {
                this.SiteId = SiteId;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }

            public String getParentS_Id() {
                return ParentS_Id;
            }

            public void setParentS_Id(String ParentS_Id) {
                this.ParentS_Id = ParentS_Id;
            }

            public int getDepth() {
                return Depth;
            }

            public void setDepth(int Depth) {
                this.Depth = Depth;
            }

            public int getMain() {
                return Main;
            }

            public void setMain(int Main) {
                this.Main = Main;
            }

            public int getShowOrder() {
                return ShowOrder;
            }

            public void setShowOrder(int ShowOrder) {
                this.ShowOrder = ShowOrder;
            }

            public String getCreatedDate() {
                return CreatedDate;
            }

            public void setCreatedDate(String CreatedDate) {
                this.CreatedDate = CreatedDate;
            }

            /**
             * Returns the wildcard list, so callers can read elements only as Object and can add
             * nothing but null.
             */
            public List<?> getParts() {
                return Parts;
            }

            /**
             * Accepts a list of any element type, for example a List<PartsBean> or a List<String>;
             * nothing ties it to the tree's node type.
             */
            public void setParts(List<?> Parts) {
                this.Parts = Parts;
            }
        }
    }
}
