/*
 * Describes one course or resource entry, with Guid, Icon, Score, ScoreCount, Read and a Property
 * list. It is Serializable so it can be passed in Intent extras.
 */
package com.example.nick.jiujiang_culture.entity.kecheng;

import java.io.Serializable;
import java.util.List;

/**
 * 课程/资源
 */
public class KCBean implements Serializable {

    /**
     * The field names keep their capital first letter and are used as spelled.
     */
    private String Guid;
    private String Icon;
    /**
     * A String while ScoreCount is an int, so any arithmetic on Score needs parsing first.
     */
    private String Score;
    private int ScoreCount;
    /**
     * An int, 0 when unset.
     */
    private int Read;
    /**
     * Null when the Property key is absent, since nothing here defaults it.
     */
    private List<PropertyBean> Property;

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String Guid) {
        this.Guid = Guid;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String Icon) {
        this.Icon = Icon;
    }

    public String getScore() {
        return Score;
    }

    public void setScore(String Score) {
        this.Score = Score;
    }

    public int getScoreCount() {
        return ScoreCount;
    }

    public void setScoreCount(int ScoreCount) {
        this.ScoreCount = ScoreCount;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int Read) {
        this.Read = Read;
    }

    public List<PropertyBean> getProperty() {
        return Property;
    }

    public void setProperty(List<PropertyBean> Property) {
        this.Property = Property;
    }
}
