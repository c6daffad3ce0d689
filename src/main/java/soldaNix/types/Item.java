/*
 * Base for every stored item: it holds the id and key list and implements both keyword searches.
 * When an item matches, the search asks the subclass to write itself to the page and returns 1;
 * otherwise it returns 0.
 */
package soldaNix.types;

import soldaNix.ioOperations.PageFile;

public abstract class Item {
	private int id;
	private String[] keys;

	public Item(int id, String[] keys) {
		this.id = id;
		this.keys = keys;
	}
	
	public int getId() {
		return id;
	}
	
	protected abstract void writeToPage(PageFile pageFile);
	
	/**
	 * Every search key must equal some key of this item, and the loop stops at the first missing
	 * key. An empty search array matches every item. For item keys {a,b}, a search for {a,b} gives
	 * 1 and {a,c} gives 0.
	 */
	public int searchAnd(PageFile searchPageFile, String[] keys) {
		boolean exist = true;
		
		for(int i=0; i<keys.length && exist; i++) {
			boolean dedicatedKeyExist = false;
			for(int j=0; j<this.keys.length && !dedicatedKeyExist; j++) {
				if(keys[i].equals(this.keys[j]))
					dedicatedKeyExist = true;
			}
			
			if(!dedicatedKeyExist) {
				exist = false;
			}
		}
		
		if(!exist)
			return 0;
		else {
			writeToPage(searchPageFile);
			return 1;
		}		
	}
	
	/**
	 * Stops at the first search key found among the item's keys, and an empty search array matches
	 * nothing. For item keys {a,b}, a search for {c,b} gives 1.
	 */
	public int searchOr(PageFile searchPageFile, String[] keys) {
		boolean exist = false;
		
		for(int i=0; i<keys.length && !exist; i++) {
			boolean dedicatedKeyExist = false;
			for(int j=0; j<this.keys.length && !dedicatedKeyExist; j++) { 
				if(keys[i].equals(this.keys[j]))
					dedicatedKeyExist = true;
			}
			
			if(dedicatedKeyExist) {
				exist = true;
			}
		}

		if(!exist)
			return 0;
		else {
			writeToPage(searchPageFile);
			return 1;
		}		
	}

}
