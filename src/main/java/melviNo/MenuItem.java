/*
 * Holds one menu item's fields and prints them to standard output. Only the five-argument
 * constructor sets fields, and it leaves url and menuItemID alone; url is private and never
 * assigned here, so printItem() always shows it as null.
 */
package melviNo;

public class MenuItem{

    private String Name,Desc,foodType,Indgr,url;
    int menuItemID;
    private double Price;

    /**
     * Leaves every string null and the price and id at 0.
     */
    MenuItem(){}

    public MenuItem(String n, String d, double p,String f, String i){
        this.Price = p;
        this.Name = n;
        this.Desc = d;
        this.foodType = f;
        this.Indgr = i;
    }
    //print method for menu list
    public void printItem(){
        System.out.println(this.Name);
        System.out.println("  Desc: " + this.Desc);
        // Price is concatenated as a double, so a price of 5 prints as $5.0 and 4.5 as $4.5.
        System.out.println("  Price: $" + this.Price);
        System.out.println("URL: "+this.url);
        System.out.println("Menu ID: "+menuItemID);
    }
    //print the given item details
    public void printItem(String Name, String Desc, double Price,String foodType,String ind,String url, int menuItemID) {
        System.out.println("Name: " + Name);
        System.out.println("  Desc: " + Desc);
        System.out.println("  Price: $" + Price);
        System.out.println("FoodType: "+foodType);
        System.out.println ("ingdr: "+ ind);
        System.out.println("URL: "+url);
        System.out.println("Menu ID: "+menuItemID);
    }

    public String getName() {
        return Name;
    }
}
