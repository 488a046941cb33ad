// Stand-in for ML Kit's Text (com.google.mlkit:text-recognition, whose recognizer needs a native
// library Robolectric can't load): the text the stand-in TextRecognizer found, as blocks of lines
// of elements (words), each with its bounding box and corner points.
package com.google.mlkit.vision.text;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

public class Text {
    private final String text;
    private final List<TextBlock> textBlocks;

    public Text(String text, List<TextBlock> textBlocks) {
        this.text = text;
        this.textBlocks = textBlocks;
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /** The text, box and corners of one block, line or element. */
    public static class Part {
        private final String text;
        private final Rect boundingBox;

        Part(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        /**
         * The corners always come from the upright box, clockwise from top-left; ML Kit gives the
         * detected corners, which can be tilted.
         */
        public Point[] getCornerPoints() {
            return new Point[] {
                new Point(boundingBox.left, boundingBox.top), new Point(boundingBox.right, boundingBox.top),
                new Point(boundingBox.right, boundingBox.bottom), new Point(boundingBox.left, boundingBox.bottom)
            };
        }
    }

    public static class TextBlock extends Part {
        private final List<Line> lines;

        public TextBlock(String text, Rect boundingBox, List<Line> lines) {
            super(text, boundingBox);
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line extends Part {
        private final List<Element> elements;

        public Line(String text, Rect boundingBox, List<Element> elements) {
            super(text, boundingBox);
            this.elements = elements;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element extends Part {
        public Element(String text, Rect boundingBox) {
            super(text, boundingBox);
        }
    }
}
