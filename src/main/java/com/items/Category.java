package com.items;

/**
 * One category row: its name, colour (hex without the leading hash), image (a drawable's name)
 * and number of puzzles (its sub-categories).
 */
public class Category {

	private String category, color, image;
	/**
	 * The LEFT JOIN count from getCategory, 0 when the category has no sub-categories.
	 */
	private int numOfPuzzle;

	public Category(String category, String color, String image, int numOfPuzzle) {
		this.category = category;
		this.color = color;
		this.image = image;
		this.numOfPuzzle = numOfPuzzle;
	}

	public String getCategory() {
		return category;
	}

	public String getColor() {
		return color;
	}

	public String getImage() {
		return image;
	}

	public int getNumOfPuzzle() {
		return numOfPuzzle;
	}
}
