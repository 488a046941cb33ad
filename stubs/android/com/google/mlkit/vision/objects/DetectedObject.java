// Stand-in for ML Kit's object-detection DetectedObject (com.google.mlkit:object-detection, not
// served by the registry): the value class the prescription scanner builds for the frame area it
// hands on, with its bounding box, tracking id and labels.
package com.google.mlkit.vision.objects;

import android.graphics.Rect;

import java.util.List;

public class DetectedObject {
    private final Rect boundingBox;
    private final Integer trackingId;
    private final List<Label> labels;

    public DetectedObject(Rect boundingBox, Integer trackingId, List<Label> labels) {
        this.boundingBox = boundingBox;
        this.trackingId = trackingId;
        this.labels = labels;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public Integer getTrackingId() {
        return trackingId;
    }

    public List<Label> getLabels() {
        return labels;
    }

    /**
     * ML Kit's Label also gives a confidence and an index; this stub keeps only the text.
     */
    public static class Label {
        private final String text;

        public Label(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
